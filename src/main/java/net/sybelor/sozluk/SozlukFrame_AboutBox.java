/*
 * Builds a non-modal dialog that shows the parent frame's title above a Tamam button; the dialog
 * registers itself as the button's listener, so a press disposes it.
 */
package net.sybelor.sozluk;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Yardım kutusu: programın adı ve kapatma düğmesi.
 */
public class SozlukFrame_AboutBox extends JDialog implements ActionListener
{
    JButton button1 = new JButton("Tamam");

    public SozlukFrame_AboutBox(Frame parent)
    {
        super(parent, "Yardım");
        JPanel panel1 = new JPanel(new BorderLayout());
        panel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // The label copies the parent's title once, at construction, so a later change to that
        // title does not show here.
        panel1.add(new JLabel(parent.getTitle()), BorderLayout.CENTER);
        button1.addActionListener(this);
        panel1.add(button1, BorderLayout.SOUTH);
        getContentPane().add(panel1);
        pack();
    }

    public void actionPerformed(ActionEvent e)
    {
        dispose();
    }
}

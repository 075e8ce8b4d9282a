/*
 * Callback for finished work; IslemThread calls islemBitti on its own thread once islem returns.
 */
package net.sybelor.islem;

public interface IslemListener {
	void islemBitti(IslemEvent e);
}

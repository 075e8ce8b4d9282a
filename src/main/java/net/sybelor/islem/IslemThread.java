package net.sybelor.islem;

public class IslemThread extends Thread{
	IslemListener listener;
	public IslemThread(IslemListener l){
		listener=l;
	}
	@Override
	public void run(){
		islem(); //işlem yap. Bunu IslemThread sınıfından miras alınan sınıflar için yazacağız
		// Runs on the worker thread, not the Swing event thread; a null listener throws here after
		// the work is done.
		listener.islemBitti(new IslemEvent()); // işlem bitti haberi gönder
	}
	public void islem(){}
	/**
	 * Like Thread.start, calling this twice throws IllegalThreadStateException.
	 */
	public void islemeBasla(){start();}
}

package net.sybelor.islem;

// İşlem bitti olayı
public class IslemEvent {
}

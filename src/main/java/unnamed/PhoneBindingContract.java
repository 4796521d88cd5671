/*
 * Two void presenter calls for the binding screen, so any result must reach the screen by other
 * means.
 */
package unnamed;

/**
 * What the phone binding presenter offers its screen: asking for an SMS code and counting down
 * until the next one may be asked for.
 */
public interface PhoneBindingContract {
    void sendSmsCode(String phoneNumber);

    void startCountdown();
}

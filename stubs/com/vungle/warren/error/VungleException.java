// Stand-in for the Vungle SDK 6.x (com.vungle.warren): no network; an ad loads and plays at once and reports through its callbacks.
package com.vungle.warren.error;

public class VungleException extends Exception {
    private final int exceptionCode;

    public VungleException(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}

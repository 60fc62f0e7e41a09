// Stand-in for the vivo ad SDK's virtual-view engine: an invalid attribute value with its code.
package com.vivo.advv.vaf.virtualview.core;

public class ELIllegalArgumentException extends IllegalArgumentException {
    private final int code;

    public ELIllegalArgumentException(int code, String message) {
        super(message);
        this.code = code;
    }
}

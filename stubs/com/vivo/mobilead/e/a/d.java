// Stand-in for the vivo ad SDK: its (obfuscated) exception for a failed device-id service call.
package com.vivo.mobilead.e.a;

public class d extends Exception {
    public d(String message) {
        super(message);
    }
}

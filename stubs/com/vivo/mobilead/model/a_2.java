// Stand-in for the vivo ad SDK: its (obfuscated) result holder; the app only names the nested type.
package com.vivo.mobilead.model;

public class a_2 {
    public static class b {
    }
}

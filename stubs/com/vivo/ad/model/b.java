// Stand-in for the vivo ad SDK: its (obfuscated) ad info class; the app only holds and passes it on.
package com.vivo.ad.model;

public class b {
}

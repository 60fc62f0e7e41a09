// Stand-in for the Aliyun device-security SDK's SecurityToken: an empty token.
package net.security.device.api;

public class SecurityToken {
    public String token = "";
}

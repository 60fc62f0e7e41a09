// Stand-in for the Huawei update SDK: its (obfuscated) base class of server response beans.
package com.huawei.updatesdk.a.b.c.c;

public class d {
}

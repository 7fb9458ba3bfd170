// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): what an observer is told about.
package com.baidu.navisdk.comapi.base;

public class BNSubject {
}

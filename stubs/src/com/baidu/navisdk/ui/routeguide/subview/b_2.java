// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the obfuscated name of SubViewListener.
package com.baidu.navisdk.ui.routeguide.subview;

public interface b_2 extends SubViewListener {
}

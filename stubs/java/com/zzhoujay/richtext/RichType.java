// Stand-in for RichText (com.zzhoujay.richtext 3.0.x): the source type; only HTML is supported.
package com.zzhoujay.richtext;

public enum RichType {
    html
}

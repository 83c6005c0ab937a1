/*
 * Share content kinds, chosen in UMMannage.initShare: image or url.
 */
package com.galvivia.common.share;

public enum ShareType {
    image,
    url
}

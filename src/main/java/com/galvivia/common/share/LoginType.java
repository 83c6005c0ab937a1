/*
 * Login platform choices: wx and qq.
 */
package com.galvivia.common.share;

public enum LoginType {
    wx,
    qq
}

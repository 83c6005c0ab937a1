/*
 * Lets a presenter display the invitation code and attach sharing.
 */
package com.dalredex.xdchuangke.ck_center.view;

public interface IInvitationView {
    void setInvitationCode(String phone);

    void setShare();
}

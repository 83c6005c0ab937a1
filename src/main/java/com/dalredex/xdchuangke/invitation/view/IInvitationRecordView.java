/*
 * Declares the calls InvitationRecordActivity answers: building its tab pager, wiring the share
 * tap, and showing the award amount and the invitation code.
 */
package com.dalredex.xdchuangke.invitation.view;

public interface IInvitationRecordView {
    void initPager();
    /**
     * 分享
     */
    void initClick();

    /**
     * 设置被邀请奖励金额
     */

    void setInviteAwards(CharSequence InviteAwards);

    /**
     * 设置邀请码
     */

    void setInviteCode(CharSequence InviteCode);


}

/*
 * Empty event type implementing IEvent; it carries no fields or behaviour.
 */
package com.dalredex.xdchuangke.ck_dianpu.event;

import com.galvivia.common.event.IEvent;

public class ShopEvent implements IEvent {

}

/*
 * Marker type for bus events; declares no members of its own.
 */
package com.galvivia.common.event;

public interface IEvent {

}

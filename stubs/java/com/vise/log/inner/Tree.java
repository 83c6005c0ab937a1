// Stand-in for ViseLog's Tree (com.vise.xiaoyaoyou:viselog): an output for log lines.
package com.vise.log.inner;

public abstract class Tree {

    public abstract void log(int priority, String tag, String message);
}

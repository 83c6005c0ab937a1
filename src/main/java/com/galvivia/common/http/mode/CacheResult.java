package com.galvivia.common.http.mode;

/**
 * 缓存策略的结果类型 (ICacheStrategy.execute 的返回值); 本层不做缓存, 没有成员被用到
 */
public class CacheResult<T> {
}

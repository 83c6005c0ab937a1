package com.galvivia.common.http.core;

/**
 * 接口缓存, 只作为 ICacheStrategy.execute 的参数类型出现; 本层不做磁盘缓存 (见 NoCacheInterceptor)
 */
public class ApiCache {
}

/*
 * Cache strategy that combines an ApiCache, cache key, source Observable and target Type into an
 * Observable of CacheResult values.
 */
package com.galvivia.common.http.strategy;

import com.galvivia.common.http.core.ApiCache;
import com.galvivia.common.http.mode.CacheResult;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public interface ICacheStrategy<T> {

    <T>Observable<CacheResult<T>> execute(ApiCache apiCache, String cacheKey, Observable<T> source,
                                          Type type);
}

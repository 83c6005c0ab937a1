/*
 * Package-private states that the status view in this package switches among.
 */
package com.galvivia.common.status;

enum LoadStatus {
    sereverError, error, empty, loading, finish
}

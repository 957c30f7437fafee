// Stand-in for NoHttp's RequestMethod.
package com.yanzhenjie.nohttp;

/**
 * Real NoHttp also has PUT, DELETE, HEAD and more.
 */
public enum RequestMethod {
    GET, POST
}

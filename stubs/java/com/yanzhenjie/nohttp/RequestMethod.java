// Stand-in for NoHttp (com.yanzhenjie.nohttp): the request methods this project uses.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    POST
}

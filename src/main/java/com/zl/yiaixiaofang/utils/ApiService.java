/*
 * Declares an empty class with no fields or methods.
 */
package com.zl.yiaixiaofang.utils;

public class ApiService {
}

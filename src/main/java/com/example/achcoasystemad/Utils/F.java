package com.example.achcoasystemad.Utils;

/**
 * 全局数据
 */
public class F {
    /**
     * The signed-in employee's number; the sign-in sets it, and it stays null until then.
     */
    public static String empno;
}

/*
 * Holds the app-package JPUSH_MESSAGE permission name.
 */
package com.privirix.xsqyx.uc;

public final class Manifest 
{
    public static final class permission 
    {
        public static final String JPUSH_MESSAGE="com.privirix.xsqyx.uc.permission.JPUSH_MESSAGE";
    }
}

/*
 * Empty FileProvider subclass; it inherits all behavior unchanged.
 */
package com.veldedor.xqjrab.utils;

import android.support.v4.content.FileProvider;

public class FileProvider3 extends FileProvider {}

/*
 * Subclasses FileProvider without changes, giving a separately named provider class.
 */
package com.calvemex.weathers.ad.provider;

import android.support.v4.content.FileProvider;

public class GdtProvider extends FileProvider {
}

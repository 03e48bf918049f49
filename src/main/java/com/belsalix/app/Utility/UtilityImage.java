/*
 * Holds one image File in a static field that the whole process shares.
 */
package com.belsalix.app.Utility;

import java.io.File;

public class UtilityImage {

    public static File imageFile;

}

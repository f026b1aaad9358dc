/*
 * Stand-in for the photo-filter library's native part, libNativeImageProcessor.so, which
 * ImageEditor loads with System.loadLibrary. The filters in stubs/java do their pixel work in
 * Java, so this library exports nothing; the build compiles it with gcc so that the load succeeds.
 */

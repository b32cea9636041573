package com.google.android.ads.nativetemplates;

/** Stand-in for the native ad template's style, which no registry here serves: the plain style. */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}

package app.resume;

import i9.i0_2;

import o9.a2_2;

public final class ElementFactory {
    public static a2_2 appendAndWrap(i0_2 elements, i9.g_2 element,
                                      i0_2 content) {
        // The element is added before the wrapper is built from content.
        elements.add(element);
        return new a2_2(content);
    }
}

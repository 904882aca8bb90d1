// Stand-in for the OpenX SDK's user parameters of a request (not served): the custom keywords and
// the user's age.
package com.elrilor.view.plugplay.models;

import java.util.HashMap;
import java.util.Map;

public class AdUserParameters {

    private final Map<String, String> keywords = new HashMap<>();
    private int age;

    public void setCustomKeywords(Map<String, String> keywords) {
        this.keywords.putAll(keywords);
    }

    public void setAge(int age) {
        this.age = age;
    }
}

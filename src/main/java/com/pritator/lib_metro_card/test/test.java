/*
 * Creates an empty string list and runs an instanceof List check whose branch is empty, so main
 * prints nothing.
 */
package com.pritator.lib_metro_card.test;

import java.util.ArrayList;
import java.util.List;

public class test {

    public static void main(String[] args){
        List<String> list = new ArrayList<>();
        if (list instanceof List){

        }
    }
}

/*
 * Creates an instance on the first getInstance call that finds none stored, then returns the
 * stored one.
 */
package com.melretix.twittervideodownloaded.view.item;

public class SingletonHolder {
    private static SingletonHolder instance = null;

    public static SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }

        return instance;
    }

}

/*
 * Hands out one OrderFragment for each order tab position from 0 to 4, each created with an int
 * "state" argument. The fragments are kept in a static LruCache for reuse. The cache is built on
 * first use and dropped by clearData, so the next call after clearData builds a new cache and
 * fresh fragments.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.os.Bundle;
import android.util.LruCache;

import com.garlaren.east.eastapplication.ui.activity.order.OrderFragment;

public class OrderFragmentFactory {
    private static LruCache<Integer, OrderFragment> fragmentMap;

    /**
     * Positions 0, 1, 2, 3 and 4 map to state values 1, 10, 2, 3 and 4. Any other position returns
     * null and caches nothing. Example: the first getFragment(1) creates a fragment with state 10
     * and stores it under key 1, and later calls return that same instance. With capacity 5 and
     * one entry per position, all five fragments fit without eviction.
     */
    public static OrderFragment getFragment(int pos) {
        if (fragmentMap == null) fragmentMap = new LruCache<>(5);
        OrderFragment fragment = null;
        switch (pos) {
            case 0:
                fragment = fragmentMap.get(pos);
                if (fragment == null) {
                    fragment = new OrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("state",1);
                    fragment.setArguments(bundle);
                    fragmentMap.put(pos, fragment);
                }
                break;
            case 1:
                fragment = fragmentMap.get(pos);
                if (fragment == null) {
                    fragment = new OrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("state", 10);
                    fragment.setArguments(bundle);
                    fragmentMap.put(pos, fragment);
                }
                break;
            case 2:
                fragment = fragmentMap.get(pos);
                if (fragment == null) {
                    fragment = new OrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("state",2);
                    fragment.setArguments(bundle);
                    fragmentMap.put(pos, fragment);
                }
                break;
            case 3:
                fragment = fragmentMap.get(pos);
                if (fragment == null) {
                    fragment = new OrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("state",3);
                    fragment.setArguments(bundle);
                    fragmentMap.put(pos, fragment);
                }
                break;
            case 4:
                fragment = fragmentMap.get(pos);
                if (fragment == null) {
                    fragment = new OrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("state",4);
                    fragment.setArguments(bundle);
                    fragmentMap.put(pos, fragment);
                }
                break;
        }
        return fragment;
    }

    public static void clearData() {
        // Only the cache reference is dropped. Fragments already handed out keep their arguments.
        if (fragmentMap != null) fragmentMap = null;
    }
}

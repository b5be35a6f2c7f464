package com.js.jh.xm.bean;

import java.util.List;

/**
 * The misses of bigmiss.json: an item per position, each with its big/small rows (list1) and its
 * odd/even rows (list2).
 */
public class BigMissBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public List<List1Bean> list1;
        public List<List2Bean> list2;

        public static class List1Bean {
            public String name;
            public int miss;

            @Override
            public String toString() {
                return name + "    遗漏 " + miss;
            }
        }

        public static class List2Bean extends List1Bean {
        }
    }
}

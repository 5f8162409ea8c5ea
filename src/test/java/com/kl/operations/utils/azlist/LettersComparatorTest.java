/*
 * Checks that LettersComparator and LettersagentComparator put A-Z list entries in the same order.
 * Each name becomes an entry whose value is the name and whose sort letter is the upper-cased
 * first letter of its pinyin. The entries are sorted with the comparator under test, and the
 * result is compared as "letter:name" strings.
 */
package com.kl.operations.utils.azlist;

import com.kl.operations.utils.PinyinUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The A-Z lists: a name is filed under the first letter of its pinyin, a name that does not start
 * with A-Z under "#", and the "#" group sorts after Z.
 */
public class LettersComparatorTest {

    private static AZItemEntity<String> entry(String name) {
        AZItemEntity<String> entity = new AZItemEntity<>();
        entity.setValue(name);
        String first = PinyinUtils.getPingYin(name).substring(0, 1).toUpperCase();
        // The pattern accepts only one upper-case ASCII letter, so any other first pinyin
        // character files the name under "#". The expected "#:1号仓" and "#:_备用" rely on this.
        entity.setSortLetters(first.matches("[A-Z]") ? first : "#");
        return entity;
    }

    private static List<String> sorted(java.util.Comparator<AZItemEntity<?>> comparator, String... names) {
        List<AZItemEntity<String>> list = new ArrayList<>();
        for (String name : names) {
            list.add(entry(name));
        }
        Collections.sort(list, comparator);
        List<String> out = new ArrayList<>();
        for (AZItemEntity<String> e : list) {
            out.add(e.getSortLetters() + ":" + e.getValue());
        }
        return out;
    }

    @Test
    public void namesAreFiledByPinyinWithTheHashGroupLast() {
        assertEquals("zhangwei", PinyinUtils.getPingYin("张伟"));
        List<String> expected = java.util.Arrays.asList("L:李娜", "W:王强", "Z:张伟", "#:1号仓", "#:_备用");
        // Collections.sort is stable. So if the comparator compares only sort letters, the two "#"
        // names keep their input order, "1号仓" before "_备用", as expected requires.
        assertEquals(expected, sorted(new LettersComparator(), "1号仓", "张伟", "李娜", "_备用", "王强"));
        assertEquals(expected, sorted(new LettersagentComparator(), "1号仓", "张伟", "李娜", "_备用", "王强"));
    }
}

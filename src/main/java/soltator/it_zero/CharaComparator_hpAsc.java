/*
 * Orders characters by HP, lowest first, by subtracting c2's HP from c1's.
 */
package soltator.it_zero;

import java.util.Comparator;

public class CharaComparator_hpAsc implements Comparator<Character>{

    @Override
    public int compare(Character c1, Character c2) {
        // 比較
        // ここの条件で昇順降順が決まる
        return ( c1.getHp() - c2.getHp() );
    }
}

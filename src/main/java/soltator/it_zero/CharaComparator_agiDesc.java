/*
 * Orders characters by agility, highest first, by subtracting c1's from c2's.
 */
package soltator.it_zero;

import java.util.Comparator;

public class CharaComparator_agiDesc implements Comparator<Character>{

    @Override
    public int compare(Character c1, Character c2) {
        return ( c2.getAgi() - c1.getAgi() );
    }
}

/*
 * Picks the living characters of one side out of a character array and returns them as a new
 * sorted array. Both methods copy the input into a list, remove unwanted entries in place, then
 * sort what remains with CharaComparator_hpAsc.
 */
package soltator.it_zero;

import java.util.ArrayList;
import java.util.Arrays;

public class LockOn {

	public static Character[] lockOn_enemy(Character[] chara) {

		ArrayList<Character> tmpList_enemy = null;

		tmpList_enemy = new ArrayList<Character>( Arrays.asList(chara) );

		int i = 0;
		try {
			// i only advances when an entry is kept, because remove shifts later entries left. For
			// example, [player, enemy] removes index 0 and then checks the enemy at that same
			// index.
			while( i < tmpList_enemy.size() ) {
				if( tmpList_enemy.get(i).getIsPlayer() || (!tmpList_enemy.get(i).getIsLive()) ) tmpList_enemy.remove(i);
				else i++;
			}
		} catch (Exception e) { System.out.println(e); }

		Character[] enemyCharacter_tmp = tmpList_enemy.toArray( new Character[tmpList_enemy.size()] );

		try { Arrays.sort( enemyCharacter_tmp, new CharaComparator_hpAsc() );
		} catch ( NumberFormatException e ) {
			System.out.println( e + "という文字列混入エラー。" );
		} catch (Exception e) { System.out.println(e);
		}

		return enemyCharacter_tmp;
	}

	public static Character[] lockOn_player(Character[] chara) {

		ArrayList<Character> tmpList = null;

		tmpList = new ArrayList<Character>( Arrays.asList(chara) );

		int i = 0;
		// The test is the reverse of the enemy filter: an entry stays only if it is a player and
		// alive.
		while( i < tmpList.size() ) {
			if( tmpList.get(i).getIsPlayer() && tmpList.get(i).getIsLive() ) i++;
			else tmpList.remove(i);
		}

		Character[] chara_tmp = tmpList.toArray( new Character[tmpList.size()] );

		try { Arrays.sort( chara_tmp, new CharaComparator_hpAsc() );
		} catch ( NumberFormatException e ) {
			System.out.println( e + "という文字列混入エラー。" );
		} catch (Exception e) { System.out.println(e);
		}

		return chara_tmp;
	}
}

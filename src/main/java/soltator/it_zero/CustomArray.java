/*
 * Splits a battle's character array into players, enemies or living characters, skipping null
 * slots, and turns players and enemies into newline-separated text. Each filter counts its matches
 * in one pass, allocates an array of exactly that size and fills it in a second pass, so the
 * result holds no null slots. Every result is also stored in a public static field, so each call
 * replaces the previous value for every caller and instance. correctCharaTurn reads the
 * living-character array to move the turn counter held by Act_battle back by one.
 */
package soltator.it_zero;

import java.util.Arrays;

/**
 * 配列を操作するクラス
 */
public class CustomArray {

	public static final String BR = System.getProperty("line.separator");
	public static Character[] charaIsLiveOnly = null;
	public static Character[] enemyOnly = null;
	public static Character[] playerOnly = null;
	public static String playerParam = "";
	public static String enemyParam =  "";
	public static int num_isLive = 0;

	/**
	 * 生存キャラ配列の先頭キャラが、全キャラ配列の中でターン位置より前にいる場合、
	 * キャラターンを１つ戻す。<br/>
	 * 
	 * @param characters  戦闘に参加しているすべてのキャラ
	 * @param currentCharas  戦闘に参加していて且つ生存しているキャラ
	 * @param turn  ターンキャラの位置
	 */
	public static void correctCharaTurn(Character[] characters, Character[] currentCharas, int turn) {
		// Stays 0 if no number matches, and with repeated numbers the last match wins;
		// currentCharas needs at least one element and characters no null slots. Example: turn 3
		// with the match at index 1 calls setCharaTurn(2).
		int currentIndex = 0;

		for (int i = 0; i <= characters.length -1; i++) {
			if (characters[i].getNo() == currentCharas[0].getNo()) {
				currentIndex = i;
			}
		}

		if (currentIndex < turn) {
			Act_battle.setCharaTurn( turn - 1 );
		}
	}

	/**
	 * プレイヤーの名前とレベルの一覧を取得する。<br/>
	 * @param characters
	 * @return playerParam
	 */
	public String getPlayerOnlyParam(Character[] characters) {
		int num_isPlayer = 0;

		for (int i = 0; i < characters.length; i++) {
			if ((characters[i] != null) && characters[i].getIsPlayer()) {
				num_isPlayer += 1;
			}
		}

		playerOnly = new Character[num_isPlayer];

		int n = 0;
		for (int i = 0; i < characters.length; i++) {
			if ((characters[i] != null) && characters[i].getIsPlayer()) {
				playerOnly[n] = characters[i];
				n += 1;
			}
		}

		Arrays.sort(playerOnly, new CharaComparator_noAsc());
		
		playerParam = "";  // 初期化
		for (Character character : playerOnly) {
			// Numbers 2 and 3 get a full-width space before LV and numbers 1 and 4 a half-width
			// one; a player with any other number adds no line.
			if (character.getNo() == 2 || character.getNo() == 3) {
				playerParam += (character.getName() + "　 LV:" + character.getLv_tpl()) + BR;
			}
			if (character.getNo() == 1 || character.getNo() == 4) {
				playerParam += ( character.getName() + " LV:" + character.getLv_tpl()) + BR;
			}
		}
		return playerParam;
	}

	/**
	 * 敵キャラの名前の一覧を取得する。<br/>
	 * @param characters  戦闘に参加しているすべてのキャラ
	 * @return enemyParam
	 */
	public String getEnemyOnlyParam(Character[] characters){
		// With no enemy entries, the result is "".
		int num_isEnemy = 0;

		for (int i = 0; i < characters.length; i++) {
			if ((characters[i] != null) && 
				 !characters[i].getIsPlayer()) {
				num_isEnemy += 1;
			}
		}

		enemyOnly = new Character[num_isEnemy];

		int n = 0;
		for (int i = 0; i < characters.length; i++) {
			if ((characters[i] != null) && 
				 !characters[i].getIsPlayer()) {
				enemyOnly[n] = characters[i];
				n += 1;
			}
		}

		Arrays.sort(enemyOnly, new CharaComparator_noAsc());

		enemyParam = "";  // 初期化
		for (Character character : enemyOnly) {
			enemyParam += character.getName() + BR;
		}
		return enemyParam;
	}

	/**
	 * 生存しているキャラのみの配列を作成するメソッド<br/>
	 * 
	 * @param characters  戦闘に参加しているすべてのキャラ
	 * @return charaIsLiveOnly
	 */
	public Character[] charaIsLiveOnly(Character[] characters) {
		// Reset because the counter is static and would otherwise add to the previous call's
		// count.
		num_isLive = 0;
		for (Character character : characters) {
			if ((character != null) && character.getIsLive() == true) {
				num_isLive += 1;
			}
		}
		charaIsLiveOnly = new Character[num_isLive];
		int n = 0;
		try {
			for (int i = 0; i < characters.length; i++) {
				if ((characters[i] != null) && characters[i].getIsLive() == true) {
					charaIsLiveOnly[n] = characters[i];
					n += 1;
				}
			}
		} catch (Exception e) {
			// Prints the exception and the enclosing method, found through an anonymous class; the
			// array is still returned, with any unfilled slots left null.
			System.out.println(e + BR + new Object() {}.getClass().getEnclosingMethod());
		}

		return charaIsLiveOnly;
	}
}

/*
 * Stand-in for Google Play games services' GamesClient, with no network: it keeps the best score
 * submitted to each leaderboard, and the leaderboard intent names the board and carries its best.
 */
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;

public class GamesClient {

	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
	public static final String EXTRA_BEST_SCORE = "best_score";

	private final HashMap<String, Long> mBestScores = new HashMap<>();

	public Intent getLeaderboardIntent(final String pLeaderboardId) {
		final Intent intent = new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, pLeaderboardId);
		if (mBestScores.containsKey(pLeaderboardId)) {
			intent.putExtra(EXTRA_BEST_SCORE, mBestScores.get(pLeaderboardId).longValue());
		}
		return intent;
	}

	public void submitScore(final String pLeaderboardId, final long pScore) {
		mBestScores.merge(pLeaderboardId, pScore, Math::max);
	}
}

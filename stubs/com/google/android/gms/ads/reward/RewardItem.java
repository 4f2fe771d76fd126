package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ads SDK's RewardItem (the ads service can't be had here): the reward of a
 * watched video; the game reads none of it.
 */
public interface RewardItem {
}

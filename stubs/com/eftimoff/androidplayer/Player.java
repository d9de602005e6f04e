/* Stand-in for the android-player animation library (not served): com.eftimoff.androidplayer.Player, written from the project's callers.
 * Plays PropertyActions over android.animation: the actions given between then() calls run together, and each
 * group starts when the one before it has ended. */
package com.eftimoff.androidplayer;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.eftimoff.androidplayer.actions.property.PropertyAction;

import java.util.ArrayList;
import java.util.List;

public class Player {

    private final List<List<PropertyAction>> groups = new ArrayList<>();

    private Player() {
        groups.add(new ArrayList<PropertyAction>());
    }

    public static Player init() {
        return new Player();
    }

    public Player animate(PropertyAction action) {
        groups.get(groups.size() - 1).add(action);
        return this;
    }

    /** The next actions start after the ones before have ended. */
    public Player then() {
        groups.add(new ArrayList<PropertyAction>());
        return this;
    }

    public void play() {
        // Every view goes to its starting values first, so a later group's views wait there.
        for (List<PropertyAction> group : groups) {
            for (PropertyAction action : group) action.init();
        }
        List<Animator> sequence = new ArrayList<>();
        for (List<PropertyAction> group : groups) {
            if (group.isEmpty()) continue;
            List<Animator> together = new ArrayList<>();
            for (PropertyAction action : group) together.add(action.createAnimator());
            AnimatorSet set = new AnimatorSet();
            set.playTogether(together);
            sequence.add(set);
        }
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(sequence);
        all.start();
    }
}

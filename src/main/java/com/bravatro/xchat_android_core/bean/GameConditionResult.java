/*
 * The match conditions of a game: the areas and the numbers of players to choose from.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

public class GameConditionResult implements Serializable {

    private List<GameAttr> areas;
    private List<GameAttr> personNum;

    public List<GameAttr> getAreas() {
        return areas;
    }

    public List<GameAttr> getPersonNum() {
        return personNum;
    }
}

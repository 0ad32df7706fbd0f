/*
 * One scene: the id that edit, run and delete take, its name, and its task as a text string.
 */
package com.wellerio.safe.kangjia.intelligent.bean;

public class IntelligentInfo {
    private String intelligence_scene_id;
    private String name;
    private String task;

    public String getIntelligence_scene_id() {
        return intelligence_scene_id;
    }

    public String getName() {
        return name;
    }

    public String getTask() {
        return task;
    }
}

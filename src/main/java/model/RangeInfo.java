/*
 * Immutable record of a labelled range: every field is set once by the constructor and exposed
 * only through getters.
 */
package model;

/**
 * Range(范围)
 */
public class RangeInfo {


    /**
     * 标签
     */
    private String label;

    /**
     * 起点
     */
    private int start;


    /**
     * 终点
     */
    private int end;
    /**
     * 索引
     */
    private int index;
    /**
     * 长度
     */
    private int length;

    private int flag;

    /**
     * Values are stored as given; nothing checks that start precedes end or that length matches
     * them.
     */
    public RangeInfo(String label, int start, int end, int index, int length, int flag) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.index = index;
        this.length = length;
        this.flag = flag;
    }


    public int getStart() {
        return start;
    }

    public int getFlag() {
        return flag;
    }

    public int getIndex() {
        return index;
    }

    public int getLength() {
        return length;
    }

    public String getLabel() {
        return label;
    }

    public int getEnd() {
        return end;
    }


}

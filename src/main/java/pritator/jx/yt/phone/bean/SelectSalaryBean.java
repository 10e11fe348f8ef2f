/*
 * Pairs a salary option with whether it is currently selected.
 */
package pritator.jx.yt.phone.bean;

/**
 * 查询薪资
 */
public class SelectSalaryBean {
    public String salary;
    public boolean isSelect;
}

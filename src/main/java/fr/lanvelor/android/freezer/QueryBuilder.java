/*
 * Accumulates SQL fragments for one query. Selector objects bound to a column append conditions
 * through appendQuery, which records each bound value in args, while separate builders hold the
 * ORDER BY and LIMIT parts and getTableId collects aliased tables. constructQuery joins tables,
 * conditions, order and limit into one string, and constructArgs returns the values in the order
 * of their ? placeholders. When named is set, each condition gets a NAMED prefix, which query()
 * replaces with a real alias after adding join conditions. Selector methods return the builder so
 * calls can chain.
 */
package fr.lanvelor.android.freezer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/***
 * Builds the where, order and limit parts of a query together with its arguments.
 */
public abstract class QueryBuilder {

    /**
     * Holds the condition text with no separators of its own; callers add and/or and groups
     * between conditions.
     */
    protected StringBuilder queryBuilder = new StringBuilder();
    protected StringBuilder orderBuilder = new StringBuilder();
    /**
     * Null until limitStartNumber is called, and while it is null constructQuery adds no LIMIT
     * clause.
     */
    protected StringBuilder limitBuilder;
    /**
     * Bound values in the order their ? placeholders were appended; inline conditions add nothing
     * here.
     */
    protected List<String> args = new ArrayList<>();
    /**
     * When true, appendQuery writes the NAMED placeholder before each condition.
     */
    protected boolean named;
    /**
     * fromTables holds "name alias" entries, fromTablesNames the bare names and fromTablesId the
     * aliases. getTableId keeps these three lists aligned by index.
     */
    protected List<String> fromTables = new ArrayList<>();
    protected List<String> fromTablesNames = new ArrayList<>();
    protected List<String> fromTablesId = new ArrayList<>();
    protected QueryLogger logger;

    public QueryBuilder() {
    }

    public QueryBuilder(boolean named, QueryLogger queryLogger) {

        this();
        this.named = named;
        this.logger = queryLogger;
    }

    /**
     * appendOr and appendAnd add only the keyword, so the caller has to place them between two
     * conditions.
     */
    protected void appendOr() {

        this.queryBuilder.append(" or ");
    }

    protected void appendAnd() {

        this.queryBuilder.append(" and ");
    }

    /**
     * Begin and end group calls have to be paired by the caller; nothing here checks the balance.
     */
    protected void appendBeginGroup() {

        this.queryBuilder.append(" ( ");
    }

    protected void appendEndGroup() {

        this.queryBuilder.append(" ) ");
    }

    /**
     * Replaces any earlier limit. The text uses SQLite's offset, count form, so start 20 and count
     * 10 give "20, 10", which skips 20 rows and returns at most 10.
     */
    protected void limitStartNumber(int start, int count) {

        limitBuilder = new StringBuilder();
        limitBuilder.append(start).append(", ").append(count);
    }

    /**
     * A comma goes before every sort key after the first. column and tableId are joined with
     * nothing between them, so any separator must already be in one of them.
     */
    protected void appendSortAsc(String column, String tableId) {
        if (orderBuilder.length() != 0) {
            orderBuilder.append(',');
        }
        this.orderBuilder.append(column).append(tableId);
        this.orderBuilder.append(" ASC ");
    }

    protected void appendSortDesc(String column, String tableId) {
        if (orderBuilder.length() != 0) {
            orderBuilder.append(',');
        }
        this.orderBuilder.append(column).append(tableId);
        this.orderBuilder.append(" DESC ");
    }

    public String query(
            String mainTableId, String namedTableId, String idField, String valueField,
            String tableIdOfNamedTable, String fieldName, List<String> globalArgsList) {
        // Copies this builder's arguments onto the end of the caller's list, keeping their order.
        globalArgsList.addAll(args);

        // The three join conditions go into queryBuilder itself, each starting with AND, so every
        // call adds them again. They require the named row to point to the main row through
        // idField and to the target row through valueField, and to carry the given field name.
        queryBuilder
                .append(" AND ")
                .append(namedTableId).append(".").append(idField).append("  = ").append(
                mainTableId).append("._id");
        queryBuilder
                .append( " AND ")
                .append(namedTableId).append(".").append(valueField).append("  = ").append(
                tableIdOfNamedTable).append("._id");
        queryBuilder
                .append( " AND ")
                .append(namedTableId).append("._field_name  = '").append(fieldName).append("'");
        String query = queryBuilder.toString();
        // Each NAMED marker written by appendQuery becomes the named table's alias; for example,
        // NAMED.title = ? with alias t2 becomes t2.title = ?.
        return query.replace("NAMED", tableIdOfNamedTable);
    }

    protected String[] constructArgs() {
        return args.toArray(new String[args.size()]);
    }

    /**
     * Each table is written after ", ", so the result continues a FROM list. For fromTables [item
     * t0], condition a = ?, order x ASC and limit 0, 10 the result is ", item t0 where a = ? ORDER
     * BY x ASC  LIMIT 0, 10".
     */
    public String constructQuery() {
        StringBuilder builder = new StringBuilder();
        for (String fromTable : fromTables) {
            builder.append(", ").append(fromTable);
        }
        if (queryBuilder.length() != 0) {
            builder.append(" where ");
        }
         builder.append(queryBuilder.toString());
        if (orderBuilder.length() != 0) {
            builder.append(" ORDER BY ");
        }

        builder.append(orderBuilder.toString());

        if (limitBuilder != null && limitBuilder.length() != 0) {
            builder.append(" LIMIT ");
            builder.append(limitBuilder.toString());
        }
        return builder.toString();
    }


    /**
     * arg goes into args only when it is non-null, so inline conditions such as in() or LIKE leave
     * the argument list unchanged.
     */
    protected void appendQuery(String query, String arg) {
        if (named) {
            queryBuilder.append("NAMED").append(".");
        }
        queryBuilder.append(query);
        if (arg != null) {
            args.add(arg);
        }
    }

    /**
     * A known table name returns its existing alias. A new name gets "t" plus the current table
     * count, so the first table is t0 and the second t1.
     */
    protected String getTableId(String tableName) {
        String tableId;
        int indexOf = fromTablesNames.indexOf(tableName);
        if (indexOf != -1) {
            tableId = fromTablesId.get(indexOf);
        } else {
            tableId = "t" + fromTables.size();
            fromTablesId.add(tableId);
            fromTables.add(tableName + " " + tableId);
            fromTablesNames.add(tableName);
        }
        return tableId;
    }

    /**
     * For list columns, contains() gives the same comparisons as a plain number column.
     */
    public static class ListNumberSelector<Q extends QueryBuilder, T extends Number> {

        protected Q queryBuilder;
        protected String column;

        public ListNumberSelector(Q queryBuilder, String column) {

            this.queryBuilder = queryBuilder;
            this.column = column;
        }

        public NumberSelector<Q, T> contains() {
            return new NumberSelector<>(queryBuilder, column);
        }
    }

    public static class NumberSelector<Q extends QueryBuilder, T extends Number> {

        protected Q queryBuilder;
        protected String column;

        public NumberSelector(Q queryBuilder, String column) {

            this.queryBuilder = queryBuilder;
            this.column = column;
        }

        public Q equalsTo(T number) {
            queryBuilder.appendQuery(column + " = ?", String.valueOf(number));
            return queryBuilder;
        }

        public Q notEqualsTo(T number) {
            queryBuilder.appendQuery(column + " != ?", String.valueOf(number));
            return queryBuilder;
        }

        /**
         * Both bounds are strict, so between(1, 5) on integers matches only 2, 3 and 4; the lower
         * bound's argument is added first.
         */
        public Q between(T leftNumber, T rightNumber) {

            queryBuilder.appendQuery(column + " > ?", String.valueOf(leftNumber));
            queryBuilder.appendAnd();
            queryBuilder.appendQuery(column + " < ?", String.valueOf(rightNumber));
            return queryBuilder;
        }

        /**
         * The values are written straight into the SQL with no placeholder: in(1, 2, 3) gives
         * column in (1,2,3), and with no values the text is column in ().
         */
        public Q in(T... numbers) {
            StringBuilder builder = new StringBuilder();
            builder.append(" in (");
            for (int i = 0; i < numbers.length; i++) {
                T number = numbers[i];
                builder.append(number);
                if (i != numbers.length - 1) {
                    builder.append(",");
                }
            }
            builder.append(")");
            queryBuilder.appendQuery(column + builder.toString(), null);
            return queryBuilder;
        }

        public Q greatherThan(T number) {
            queryBuilder.appendQuery(column + " > ?", String.valueOf(number));
            return queryBuilder;
        }

        public Q lessThan(T number) {
            queryBuilder.appendQuery(column + " < ?", String.valueOf(number));
            return queryBuilder;
        }
    }

    public static class StringSelector<Q extends QueryBuilder> {

        protected Q queryBuilder;
        protected String column;

        public StringSelector(Q queryBuilder, String column) {

            this.queryBuilder = queryBuilder;
            this.column = column;
        }

        // Doubles single quotes so the value stays inside its SQL string literal.
        private static String escape(String value) {
            return value == null ? null : value.replace("'", "''");
        }

        public Q equalsTo(String value) {
            queryBuilder.appendQuery(column + " = ?", value);
            return queryBuilder;
        }

        public Q notEqualsTo(String value) {
            queryBuilder.appendQuery(column + " != ?", value);
            return queryBuilder;
        }

        /**
         * contains and like both put the escaped value inline inside quotes; a % or _ in the value
         * still acts as a LIKE wildcard.
         */
        public Q contains(String value) {
            queryBuilder.appendQuery(column + " LIKE '%" + escape(value) +  "%'", null);
            return queryBuilder;
        }

        public Q like(String value) {
            queryBuilder.appendQuery(column + " LIKE '" + escape(value) + "'", null);
            return queryBuilder;
        }

        /**
         * Each value is escaped and quoted, so in("a", "b") gives column in ('a','b').
         */
        public Q in(String... numbers) {
            StringBuilder builder = new StringBuilder();
            builder.append(" in (");
            for (int i = 0; i < numbers.length; i++) {
                String number = numbers[i];
                builder.append("'").append(escape(number)).append("'");
                if (i != numbers.length - 1) {
                    builder.append(",");
                }
            }
            builder.append(")");
            queryBuilder.appendQuery(column + builder.toString(), null);
            return queryBuilder;
        }
    }

    /**
     * contains() hands back a plain StringSelector on the same column.
     */
    public static class ListStringSelector<Q extends QueryBuilder> {

        protected Q queryBuilder;
        protected String column;

        public ListStringSelector(Q queryBuilder, String column) {

            this.queryBuilder = queryBuilder;
            this.column = column;
        }

        public StringSelector<Q> contains() {
            return new StringSelector<>(queryBuilder, column);
        }
    }

    public static class BooleanSelector<Q extends QueryBuilder> {

        protected Q queryBuilder;
        protected String column;

        public BooleanSelector(Q queryBuilder, String column) {

            this.queryBuilder = queryBuilder;
            this.column = column;
        }

        /**
         * Booleans are compared as 1 and 0, so equalsTo(true) binds "1".
         */
        public Q equalsTo(boolean value) {
            queryBuilder.appendQuery(column + " = ?", String.valueOf((value ? 1 : 0)));
            return queryBuilder;
        }

        public Q isTrue() {
            queryBuilder.appendQuery(column + " = ?", String.valueOf(1));
            return queryBuilder;
        }

        public Q isFalse() {
            queryBuilder.appendQuery(column + " = ?", String.valueOf(0));
            return queryBuilder;
        }

    }

    public static class ListBooleanSelector<Q extends QueryBuilder> {

        protected Q queryBuilder;
        protected String column;

        public ListBooleanSelector(Q queryBuilder, String column) {

            this.queryBuilder = queryBuilder;
            this.column = column;
        }

        public BooleanSelector<Q> contains() {
            return new BooleanSelector<>(queryBuilder, column);
        }
    }

    public static class DateSelector<Q extends QueryBuilder> {

        protected Q queryBuilder;
        protected String column;

        public DateSelector(Q queryBuilder, String column) {

            this.queryBuilder = queryBuilder;
            this.column = column;
        }

        /**
         * Dates are formatted as yyyy-MM-dd HH:mm:ss in the default time zone and compared through
         * SQLite's Datetime(). Each method builds its own formatter.
         */
        public Q equalsTo(Date date) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            queryBuilder.appendQuery(
                    column + " = Datetime(?)", simpleDateFormat.format(date));
            return queryBuilder;
        }

        public Q notEqualsTo(Date date) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            queryBuilder.appendQuery(
                    column + " != Datetime(?)", simpleDateFormat.format(date));
            return queryBuilder;
        }

        public Q before(Date date) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            queryBuilder.appendQuery(
                    column + " < Datetime(?)", simpleDateFormat.format(date));
            return queryBuilder;
        }

        public Q after(Date date) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            queryBuilder.appendQuery(
                    column + " > Datetime(?)", simpleDateFormat.format(date));
            return queryBuilder;
        }

        /**
         * Both ends are excluded, as in NumberSelector.between, and the lower date's argument is
         * added first.
         */
        public Q between(Date leftDate, Date rightDate) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            queryBuilder.appendQuery(
                    column + " > Datetime(?)", simpleDateFormat.format(leftDate));
            queryBuilder.appendAnd();
            queryBuilder.appendQuery(
                    column + " < Datetime(?)", simpleDateFormat.format(rightDate));
            return queryBuilder;
        }

    }
}

package app.mvvm.core.binding.command;

/** A binding command: runs its action when the bound view fires. */
public class AccountData<T> {
    private final Action action;

    public AccountData(Action action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}

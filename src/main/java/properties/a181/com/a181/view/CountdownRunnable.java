/*
 * Drives the send-button countdown by reading and writing AppointmentView's countdown, tvNode and
 * handler.
 */
package properties.a181.com.a181.view;

//时间结束点也进行一次run
class CountdownRunnable implements Runnable {
    AppointmentView appointmentView;

    CountdownRunnable(AppointmentView appointmentView) {
        this.appointmentView = appointmentView;
    }

    @Override
    public void run() {
        int countdown = appointmentView.countdown;
        // At zero or below it re-enables the button, rewinds to 60 and stops. Otherwise it shows
        // the number, blocks clicks, reposts in 1000 ms and decrements, so 60 shows 60 down to 1,
        // then resets.
        if (appointmentView.countdown <= 0) {
            appointmentView.tvNode.setText("重新发送");
            appointmentView.tvNode.setClickable(true);
            appointmentView.countdown = 60;
        } else {
            appointmentView.tvNode.setText("重新发送("+appointmentView.countdown+")");
            appointmentView.tvNode.setClickable(false);

            appointmentView.handler.postDelayed(appointmentView.countdownRunnable, 1000);
            appointmentView.countdown--;
        }
    }
}

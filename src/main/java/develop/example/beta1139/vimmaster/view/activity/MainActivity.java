package develop.example.beta1139.vimmaster.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import develop.example.beta1139.vimmaster.model.ProblemData;

/**
 * The quiz.
 */
public class MainActivity extends AppCompatActivity {
    public static ProblemData.LEVEL mLevel = ProblemData.LEVEL.EASY;
}
